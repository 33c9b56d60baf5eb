/*
 * Checks the default badminton behaviour: getlimit gives 0 while the game is open, as at 20–19 or
 * 21–20, and 1 or 2 once a side has won.
 */
package com.dravonex.scoreboard.config;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SportRulesTest {

    @Test
    public void badmintonGameEndsAtTheLimitWithTwoPointsLead() {
        RoundBehavior rule = BadmitonConfig.getDetault().getBehavior();
        assertEquals(0, rule.getlimit(20, 19));
        assertEquals(1, rule.getlimit(21, 19));
        assertEquals(0, rule.getlimit(21, 20));
        assertEquals(2, rule.getlimit(21, 23));
    }
}
