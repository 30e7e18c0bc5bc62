/*
 * Draws a pie chart from a list of entries passed to set_Pie, labelled by the public Top_Title
 * list. The entries become one PieDataSet with the library's colourful palette and 3-unit slice
 * gaps, which is then set on the view and animated. It also offers the same index-to-colour
 * mapping as the line chart helper.
 */
package raj.raj.chart_lib;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;

public class Pie_Chart {
    public   PieChart chart;
    public   ArrayList<String> Top_Title = new ArrayList<>(); //top header
    public  ArrayList<PieDataSet> dataSets = new ArrayList<>();
    public    ArrayList<Entry> dataSets_2;
    public void set_Pie(PieChart chart, ArrayList<Entry> ds2){ //chart is the view param
     this.chart = chart;

     // An empty entry list only stores the view, leaving any earlier data on it. A null list
     // throws NullPointerException.
     if(!ds2.isEmpty()){

   PieDataSet pdata = new PieDataSet(ds2,"");
 pdata.setColors(ColorTemplate.COLORFUL_COLORS);
 pdata.setSliceSpace(3);
     // Top_Title supplies the slice labels, so it is filled before this call to line up with the
     // entries.
     PieData data = new PieData(Top_Title,pdata);
      this.chart.setDescription("");
      this.chart.animateXY(2000, 2000);
     this.chart.setData(data);
     this.chart.invalidate();
   }
    }

    public R_Class_B get_C_Val(int a){
        // Indices 0 and 1 set fixed channels. Other values outside 0 to 2 return all channels at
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
