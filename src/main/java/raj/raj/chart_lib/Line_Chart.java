/*
 * Draws a line chart from the public Top_Title labels and dataSets lists, which callers fill
 * before set_line wraps them in LineData. It also maps a small index to a fixed colour for the
 * shared static Bar_Set_ and looks up labels in Lower_Title.
 */
package raj.raj.chart_lib;

import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

public class Line_Chart {
    public LineChart chart;
    public static LineDataSet Bar_Set_;
    public Line_Chart(){}

    public ArrayList<String> Top_Title = new ArrayList<String>(); //top header
    public ArrayList<String> Lower_Title = new ArrayList<>();
    public ArrayList<LineDataSet> dataSets = new ArrayList<>();
    public void set_line(LineChart chart){ //chart is the view param
     this.chart = chart;
     LineData data = new LineData(Top_Title,dataSets);
     this.chart.setData(data);
     this.chart.setDescription("");
     this.chart.animateXY(1000, 1000);
     this.chart.invalidate();


    }
    public String set_indicator(int a){
        // Throws IndexOutOfBoundsException when a is negative or not below Lower_Title's size.
        return  Lower_Title.get(a);
    }
    public void set_Range(int a){
      // For example, a = 0 gives red 66, green 133 and blue 244, which Color.rgb packs into one
      // colour int for the set.
      R_Class_B colour = get_C_Val(a);
        Bar_Set_.setColor(Color.rgb(colour.getRed(),colour.getGreen(),colour.getBlue()));
    }

    public R_Class_B get_C_Val(int a){
        // Any index other than 0, 1 or 2 returns the object untouched, with all three channels at
        // 0.
        R_Class_B colour = new R_Class_B();
       if(a==0){
           colour.setRed(66);
           colour.setGreen(133);
           colour.setBlue(244);


       }
       else if(a==1){
           colour.setRed(228);
           colour.setGreen(90);
           colour.setBlue(67);
       }
        else if(a==2){
           colour.setRed(201);
           colour.setGreen(1490);
           colour.setBlue(267);
       }

        return colour;

    }
}
