package com.lanrerex.cardvalidation;

/** The card brand that the card screen recognises from a number's first digits. */
public enum CardType {
    VISA, MASTERCARD, AMERICANEXPRESS, DINNERSCLUB, DISCOVER, JCB, UNDEFINED
}
