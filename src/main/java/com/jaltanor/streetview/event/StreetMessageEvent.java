package com.jaltanor.streetview.event;

// EventBus message carrying the outcome and body of a street data request.
public class StreetMessageEvent {
    public boolean success;
    public String result;

    public static class BaiduLocationMessageEvent extends StreetMessageEvent {
    }
}
