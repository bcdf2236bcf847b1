package com.hb.common.bean.telribex;

/**
 * A phone's device parameters, all as text.
 */
public class ContainerInfoBean {
    private String deviceVendor;
    private String deviceBrand;
    private String deviceModel;
    private String timezone;
    private String language;
    private String androidVersion;
    private String ip;
    private String region;
    private String state;
    private String city;
    private String postcode;
    private String wifiName;
    private String simStatus;
    private String simRegion;
    private String phoneNumber;
    private String imsi;
    private String numeric;
    private String carrierName;
    private String iccid;
    private String networkType;
    private String mcc;
    private String mnc;
    private String lac;
    private String cid;
    private String longitude;
    private String latitude;
    private String bluetoothName;
    private String bluetoothMac;

    public String getDeviceVendor() {
        return deviceVendor;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getLanguage() {
        return language;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public String getIp() {
        return ip;
    }

    public String getRegion() {
        return region;
    }

    public String getState() {
        return state;
    }

    public String getCity() {
        return city;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getWifiName() {
        return wifiName;
    }

    public String getSimStatus() {
        return simStatus;
    }

    public String getSimRegion() {
        return simRegion;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getImsi() {
        return imsi;
    }

    public String getNumeric() {
        return numeric;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public String getIccid() {
        return iccid;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getMcc() {
        return mcc;
    }

    public String getMnc() {
        return mnc;
    }

    public String getLac() {
        return lac;
    }

    public String getCid() {
        return cid;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getBluetoothName() {
        return bluetoothName;
    }

    public String getBluetoothMac() {
        return bluetoothMac;
    }
}
