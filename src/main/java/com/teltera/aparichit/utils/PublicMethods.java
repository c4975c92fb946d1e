package com.teltera.aparichit.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class PublicMethods {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }


    /**
     * Only a mobile or Wi-Fi network in a connected or connecting state goes on to the
     * speed and ping checks; every other state returns false.
     */
    public static boolean isInternetOn(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A device without a mobile radio (or without Wi-Fi) has no NetworkInfo for that type.
        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo.State mobileState = mobile == null ? null : mobile.getState();
        NetworkInfo.State wifiState = wifi == null ? null : wifi.getState();
        if (mobileState == NetworkInfo.State.CONNECTED ||
                mobileState == NetworkInfo.State.CONNECTING ||
                wifiState == NetworkInfo.State.CONNECTING ||
                wifiState == NetworkInfo.State.CONNECTED) {

            try {
                //check for slow internet connection or not
                NetworkInfo nwInfo = cm.getActiveNetworkInfo();
                // While a network is still connecting there may be no active network yet.
                if (nwInfo == null) {
                    return false;
                }

                // The 1xRTT, GPRS and EDGE subtypes count as too slow, so a toast is shown and
                // false is returned without pinging.
                switch (nwInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        showToast(context, "Slow internet connection");
                        return false;
                    default:
                        return isConnected();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                return false;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        } else if (
                mobileState == NetworkInfo.State.DISCONNECTED ||
                        wifiState == NetworkInfo.State.DISCONNECTED) {

            return false;
        }
        return false;
    }

    private static boolean isInternet() {
        try {
            if (!InetAddress.getByName("https://www.google.com").equals("")) {
                return true;
            } else {
                return false;
            }

        } catch ( UnknownHostException e ) {
            return false;
        }
    }

    /**
     * Runs one ping and blocks until it exits, at most about two seconds once the host is
     * resolved, so a silent network cannot hold the caller for long; it returns true only for
     * exit status 0.
     */
    public static boolean isConnected() throws InterruptedException, IOException
    {
        String command = "ping -c 1 -w 2 google.com";
        Process process = Runtime.getRuntime().exec(command);
        try {
            return (process.waitFor() == 0);
        } finally {
            process.destroy();
        }
    }





}
