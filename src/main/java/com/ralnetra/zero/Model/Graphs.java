/*
 * Builds a self-contained HTML page that draws one Chart.js line chart on a 1024-pixel canvas. It
 * joins fixed markup fragments in a set order: page head and canvas, the chart script up to the
 * gradient's first color stop, a color, the dataset and layout options, and the y-axis ticks.
 * After those come an optional hour-and-minute tick formatter and a closing fragment that ends the
 * ticks object, defines the x axis and runs the chart on page load.
 */
package com.ralnetra.zero.Model;

import android.util.Log;

public class Graphs {

    /**
     * dataWeight[0] becomes the dataset values and dataWeight[1] the labels. Both are pasted
     * verbatim into JavaScript, so each must already be a JS array literal such as "[60,75]", and
     * an array with fewer than two elements throws before any HTML is returned. isFast picks the
     * blue color and adds the time tick formatter.
     */
    public String getWeightGraph(String[]dataWeight,boolean showLegend,boolean isFast) {
        // The chart library is loaded from the app's own assets through a file URL, so the page
        // draws without a network connection.
        String html = "<html><head><script src=\"file:///android_asset/html/charts.js\" ></script> </head><body><canvas id=\"canvas\" width=\"1024\" height=\"1024\" class=\"chartjs-render-monitor\" style=\"display: block; width: 1024px; height: 1024px;\"></canvas>";
        // The string stops inside the first addColorStop call, right after its opening quote. A
        // color must be appended next, and greenContinue closes the quote. The gradient runs from
        // that color at the top to white 700 px down.
        String script = "<script> var graphType = 'line'; function runGraph(){var chartDiv = document.getElementById('canvas');var ctx = chartDiv.getContext(\"2d\");\n" +

                "\n" +
                "              var gradientStroke = ctx.createLinearGradient(0, 0, 0, 700);\n" +
                "            gradientStroke.addColorStop(0, \"";
        // green colors the non-fast graphs and blue the fast graph; neither is used alone, each is
        // glued between script and greenContinue.
        String green = "#68EFAD";
        String blue="#68EEEF";
        // Closes the string left open by script, then sets the dataset; its stroke, points and
        // fill all share the same gradient.
        String greenContinue = "\");\n" +
                "\n" +
                "            gradientStroke.addColorStop(1, \"#ffffff\");\n" +
                "\n" +
                "            var myChart = new Chart(ctx, \n" +
                "            {\n" +
                "            type: graphType,\n" +
                "            data: {\n" +
                "                labels: "+dataWeight[1]+",\n" +
                "                datasets: [{\n" +
                "                    label: \"\",\n" +
                "                    borderColor: gradientStroke,\n" +
                "                    pointBorderColor: gradientStroke,\n" +
                "                    pointBackgroundColor: gradientStroke,\n" +
                "                    pointHoverBackgroundColor: gradientStroke,\n" +
                "                    pointHoverBorderColor: gradientStroke,\n" +
                "                    pointBorderWidth: 10,\n" +
                "                    pointHoverRadius: 10,\n" +
                "                    pointHoverBorderWidth: 1,\n" +
                "                    pointRadius: 1,\n" +
                "                    fill: true,\n" +
                "                    backgroundColor: gradientStroke,\n" +
                "                    borderWidth: 4,\n" +
                "                    data: "+dataWeight[0]+"\n" +
                "                }]\n" +
                "            },\n";

        // Opens the options object, which endGraph closes. maintainAspectRatio false lets the
        // chart fill the canvas size set in the markup.
        String options =     "            options: {\n" +
                "responsive: true, maintainAspectRatio: false,\n" +
                "                layout: {\n" +
                "        padding: {\n" +
                "            left: 0,\n" +
                "            right: 20,\n" +
                "            top: 5,\n" +
                "            bottom: 20\n" +
                "        }\n" +
                "    },";

        // The legend is hidden in every output of this method.
        String legendGraph = " legend: { display:false},\n";


        String scalesAxis =         " scales: {\n" +
                "yAxes: [{\n";

        // Leaves the y-axis ticks object open so the callback can be inserted before endGraph adds
        // the remaining tick settings and closes it.
        String ticks = "ticks: {\n" +
                "  fontColor: \"rgba(0,0,0,0.5)\",\n" +
                "  ";

        // Y values are minutes. For 930, 930/60 = 15.5 is truncated to 15, giving "15h 30m". The
        // trailing comma lets endGraph's fontStyle follow inside the same ticks object.
        String  callBackFunction = "callback: function(label, index, labels) {\n" +
                "                        return Math.floor(label/60)+  'h ' + Math.round(label%60) + 'm';\n" +
                "                    },";

        // Ends the y ticks with at most 5 labels and hidden grid lines, defines the x axis, and
        // closes the chart, function and page. runGraph is bound to window.onload so the chart is
        // built only after charts.js has loaded and the canvas exists.
        String endGraph = "                       fontStyle: \"bold\",\n" +
                "                           \n" +
                "                            maxTicksLimit: 5,\n" +
                "                            padding: 5\n" +
                "                            // suggestedMin: 120,\n" +
                "                            // suggestedMax: 125\n" +
                "                        },\n" +
                "                        gridLines: {\n" +
                "                            drawTicks: false,\n" +
                "                            display: false\n" +
                "                        }\n" +
                "        }],\n" +
                "                    xAxes: [{\n" +
                "                        gridLines: {\n" +
                "                            zeroLineColor: \"transparent\"\n" +
                "        },\n" +
                "                        ticks: {\n" +
                "                            padding: 5,\n" +
                "                            fontColor: \"rgba(0,0,0,0.5)\",\n" +
                "                            fontStyle: \"bold\"\n" +
                "                        }\n" +
                "                    }]\n" +
                "                }\n" +
                "            }\n" +
                "          });}window.onload = runGraph;</script></body></html>";


        // The fragments below must follow this order; each one ends inside a JavaScript expression
        // that the next completes.
        html += script;

        if (isFast){
            // Fasting graphs show the y axis values as hours and minutes
            html+=blue+ greenContinue +options+legendGraph+scalesAxis +ticks+callBackFunction;
        }else{
            // Both paths build the same fragment sequence for the non-fast graph.
            if (showLegend){
                html+=green+ greenContinue +options+legendGraph+scalesAxis +ticks;
            }else{
                html+=green+greenContinue +options+legendGraph+scalesAxis +ticks;
            }
        }


        // Logs the page before endGraph is appended, so the logged text stops inside the ticks
        // object.
        Log.d("TESTGRAF ", " "+ html);
        // Appended last because it closes every object, script and tag opened above.
        html+=endGraph;
        return html;
    }


}
