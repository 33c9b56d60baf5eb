/*
 * Checks that WebSocketMessageParser turns a score update JSON string into a ParseResult.Success
 * holding type, game id and a ScorePayload, and yields ParseResult.Error for a message without a
 * payload or for text that is not JSON.
 */
package com.dravonex.scoreboard.websocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs under Robolectric, although the parser is called only with plain strings.
 */
@RunWith(RobolectricTestRunner.class)
public class WebSocketMessageParserTest {

    @Test
    public void scoreUpdateIsParsedAndMissingPayloadRefused() {
        ParseResult<ScoreUpdateMessage> result = WebSocketMessageParser.INSTANCE.parseScoreUpdateMessage(
                "{\"gameId\":\"42\",\"type\":\"score_update\",\"payload\":{\"team\":1,\"team1\":7,\"team2\":5}}");
        assertTrue(result instanceof ParseResult.Success);
        ScoreUpdateMessage message = ((ParseResult.Success<ScoreUpdateMessage>) result).getData();
        assertEquals("score_update", message.getType());
        assertEquals("42", message.getGameId());
        // The payload fields team, team1 and team2 map in order onto the three ScorePayload
        // arguments.
        assertEquals(new ScorePayload(1, 7, 5), message.getPayload());

        // A message lacking "payload" is refused as an error even though gameId and type are
        // present.
        assertTrue(WebSocketMessageParser.INSTANCE.parseScoreUpdateMessage(
                "{\"gameId\":\"42\",\"type\":\"score_update\"}") instanceof ParseResult.Error);
        // Input that is not JSON also yields an Error result.
        assertTrue(WebSocketMessageParser.INSTANCE.parseScoreUpdateMessage("not json") instanceof ParseResult.Error);
    }
}
