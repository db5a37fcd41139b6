package com.brarira.general.droid.model.pojo.dashboard;

/**
 * Base of the server's answers: the message it may send along.
 */
public class Response {
    public String message;
}
