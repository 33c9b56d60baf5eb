/*
 * Stand-in for BoomMenu's PiecePlaceEnum (com.nightonke.boommenu.Piece): how many dots the
 * BoomMenuButton draws on itself.
 */
package com.nightonke.boommenu.Piece;

public enum PiecePlaceEnum {
    DOT_4_1(4);

    public final int pieceCount;

    PiecePlaceEnum(int pieceCount) {
        this.pieceCount = pieceCount;
    }
}
