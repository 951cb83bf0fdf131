/*
 * The panchang's language codes, in lowercase so that valueOf maps a tag straight onto a constant.
 */
package com.zalratec.calendar.language;

/**
 * The languages the panchang names come in, named by the tags CalendarUtils.getLanguageTag gives
 * (so Language.valueOf(tag) finds them); PanchangUtils.createLanguageHelper picks the label
 * class for each and English for en.
 */
public enum Language {
    en, hi, ta, ka, te, bn, gu, ml, mr
}
