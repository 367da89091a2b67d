package com.jaltanor.net.net.constants;

// Paid features an account can own.
public enum FeatureEnum {
    MAP_VR
}
