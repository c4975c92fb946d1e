/*
 * Defines twenty-eight fixed constants, each holding one Devanagari text label that the private
 * constructor stores and getAction returns unchanged.
 */
package com.teltera.aparichit.enums;

public enum  PenaltyEnum {
    ONE("तमिस्रम्"),
    TWO("अन्धतंत्र्सं"),
    THREE("रौरवं"),
    /**
     * The labels for FOUR and FIVE end in a space, and getAction returns them with that space.
     */
    FOUR("महाररुरवं "),
    FIVE("कुम्भीपाकं "),
    SIX("कालसूत्रं"),
    SEVEN("असितपत्रं"),
    EIGHT("षुकरमुखम्"),
    NINE("अन्धकुपं"),
     TEN("तप्तमुर्ति"),
    ELEVEN("कृमिभोजनम्"),
    TWELVE("शाल्मली"),
    THIRTEEN("वज्रकन्तकसली"),
    FORTEEN("वैतरणी"),
    FIFTEEN("पुयोदकं"),
    SIXTEEN("प्राणरोधं"),
    SEVENTEEN("विससनम्"),
    EIGHTEEN("ळलभक्सम्"),
    NINETEEN("षरमेयसनम्"),
    TWENTY("अविचि"),
    TWENTYONE("यःपनं"),
    TWENTYTWO("रक्षोभकसं"),
    TWENTYTHREE("षुलप्रोतम्"),
    TWENTYFOUR("कषरकर्दमं"),
    TWENTYFIVE("दण्डसुकं"),
    TWENTYSIX("वतरोधम्"),
    TWENTYSEVEN("पर्यवर्तनकम्"),
    TWENTYEIGHT("सुचिमुखम");

    /**
     * Only the constructor assigns this field, so each constant's label stays as declared.
     */
    private String action;

    public String getAction() {
        return this.action;
    }

    private PenaltyEnum(String action) {
        this.action = action;
    }
}
