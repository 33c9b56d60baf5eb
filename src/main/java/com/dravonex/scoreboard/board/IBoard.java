package com.dravonex.scoreboard.board;

/*
运动比分板
 */
public interface IBoard {
}
