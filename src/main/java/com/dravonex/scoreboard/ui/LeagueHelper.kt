/*
 * Maps league stage numbers to labels: 0 is all matches, 1 the final, higher numbers earlier
 * knockout rounds, anything else a fallback label.
 */
package com.dravonex.scoreboard.ui

class LeagueHelper {

    companion object {

        //转义比赛阶段
        fun converTo(num:Int):String{
            return when(num){
                0->{"全部比赛"}
                1->{"总决赛"}
                2->{"半决赛"}
                3->{"1/4决赛"}
                4->{"1/8比赛"}
                5->{"1/16比赛"}
                6->{"1/32比赛"}
                7->{"1/64比赛"}
                else->{"未知溢出"}
            }
        }

    }

}
