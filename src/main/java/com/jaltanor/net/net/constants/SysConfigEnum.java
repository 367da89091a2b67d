package com.jaltanor.net.net.constants;

// Keys of the publisher's config.
public enum SysConfigEnum {
    FREE_TRIALS
}
