/*
 * A name and coordinates passed between screens as a Parcelable, for example as the "poi" result
 * extra and as fragment arguments.
 */
package com.jaltanor.streetview.bean;

import android.os.Parcel;
import android.os.Parcelable;

// A named point in latitude/longitude.
public class PoiBean implements Parcelable {
    private String name;
    private double latitude;
    private double longitude;

    /**
     * A new instance has a null name and 0.0 coordinates until the setters run.
     */
    public PoiBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: name, latitude, longitude.
     * Changing one side alone corrupts the values.
     */
    protected PoiBean(Parcel in) {
        name = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    /**
     * Parcelable requires this public static CREATOR to rebuild instances when unparcelling.
     */
    public static final Creator<PoiBean> CREATOR = new Creator<PoiBean>() {
        @Override
        public PoiBean createFromParcel(Parcel in) {
            return new PoiBean(in);
        }

        @Override
        public PoiBean[] newArray(int size) {
            return new PoiBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
