/*
 * Holds mutable red, green and blue ints that the chart helpers set and then read to build
 * colours.
 */
package raj.raj.chart_lib;

public class R_Class_B{
    int red;
    int green;
    int blue = 0;

    public R_Class_B() {

    }
    /**
     * No range check is made, so values outside 0 to 255 are stored unchanged.
     */
    public R_Class_B(int red,int green,int blue){
        this.blue = blue;
        this.red = red;
        this.green = green;
    }

    public int getRed() {
        return red;
    }

    public void setRed(int red) {
        this.red = red;
    }

    public int getGreen() {
        return green;
    }

    public void setGreen(int green) {
        this.green = green;
    }

    public int getBlue() {
        return blue;
    }

    public void setBlue(int blue) {
        this.blue = blue;
    }
}
