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
     * Only mobile (type 0) or Wi-Fi (type 1) in a connected or connecting state goes on to the
     * speed and ping checks; every other state returns false.
     */
    public static boolean isInternetOn(Context mainActivity) {
        ConnectivityManager cm = (ConnectivityManager) mainActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTED ||
                cm.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTING ||
                cm.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTING ||
                cm.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTED) {

            try {
                //check for slow internet connection or not
                NetworkInfo nwInfo = cm.getActiveNetworkInfo();

                // The 1xRTT, GPRS and EDGE subtypes count as too slow, so a toast is shown and
                // false is returned without pinging.
                switch (nwInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        showToast(mainActivity, "Slow internet connection");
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
                cm.getNetworkInfo(0).getState() == NetworkInfo.State.DISCONNECTED ||
                        cm.getNetworkInfo(1).getState() == NetworkInfo.State.DISCONNECTED) {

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
     * Runs one ping and blocks until it exits, so keep it off the main thread; it returns true
     * only for exit status 0.
     */
    public static boolean isConnected() throws InterruptedException, IOException
    {
        String command = "ping -c 1 google.com";
        return (Runtime.getRuntime().exec(command).waitFor() == 0);
    }





}
