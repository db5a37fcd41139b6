package com.brarira.general.droid.model.pojo.claims;

/**
 * A question field of the field-based claim forms; the damage picker only keeps one.
 */
public class Field {
}
