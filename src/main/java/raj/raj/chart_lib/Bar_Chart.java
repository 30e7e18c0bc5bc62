/*
 * Builds a bar chart from the public Top_Title labels and dataSets lists, which must be filled
 * before set_Bar wraps them in BarData. set_Bar then hands the data to the passed view and redraws
 * it with a two-second animation.
 */
package raj.raj.chart_lib;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;

import java.util.ArrayList;

public class Bar_Chart  {
  public   BarChart chart;
  public   static BarDataSet Bar_Set_;
  public   ArrayList<String> Top_Title = new ArrayList<String>(); //top header
  public   ArrayList<BarDataSet> dataSets = new ArrayList<>();
  public void set_Bar(BarChart chart){ //chart is the view param
   this.chart = chart;
   BarData data = new BarData(Top_Title,dataSets);
   this.chart.setData(data);
   this.chart.setDescription("");
   this.chart.animateXY(2000, 2000);
   this.chart.invalidate();


  }



}
