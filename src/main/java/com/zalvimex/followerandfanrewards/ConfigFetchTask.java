/*
 * Downloads a JSON document on a background thread, reads ad and store settings from it, and hands
 * them as a list to onPostExecute. setUrl must be called before execute, since doInBackground
 * passes url to NetworkHelper.downloadText. The list's first entry is a flag. A successful parse
 * adds seven strings, a JSON error adds seven fallback strings, and a failed download leaves only
 * the flag.
 */
package com.zalvimex.followerandfanrewards;

import android.os.AsyncTask;

import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigFetchTask extends AsyncTask<Void, Void, LinkedList>{
    String url;
    String responseJson;

    /**
     * Filled from JSON keys in doInBackground; each stays null until a parse reaches it.
     */
    String publisherId;
    String adsProvider;
    String rewardedAdUnitId;
    String storePackageName;
    String interstitialAdUnitId;
    String bannerAdUnitId;
    String adMobAppId;
    String bpActive;
    String bpUrl;
    String bpUrlPrimary;


    public void setUrl(String url){
        this.url = url;
    }

    @Override
    protected void onPreExecute(){
        super.onPreExecute();
    }

    @Override
    protected LinkedList doInBackground(Void... arg0) {
        NetworkHelper networkHelper = new NetworkHelper();
        LinkedList<Object> configValues = new LinkedList<>();
        // Index 0 starts false and becomes true only when neither bpurlp nor bpurl has the same
        // hash code as "0".
        configValues.add(false);
        String response = networkHelper.downloadText(url);
        if(response != null){
            responseJson = response;
            try {
                // getString throws JSONException on any missing key, which jumps to the fallback
                // branch; fields already assigned keep their values.
                JSONObject json = new JSONObject(responseJson);
                adsProvider = json.getString("adsprovider");
                bpActive = json.getString("bpactive");
                bpUrlPrimary = json.getString("bpurlp");
                interstitialAdUnitId = json.getString("biga");
                bannerAdUnitId = json.getString("baga");
                adMobAppId = json.getString("boga");
                bpUrl = json.getString("bpurl");
                storePackageName = json.getString("ratpak");
                publisherId = json.getString("puby");
                rewardedAdUnitId = json.getString("brga");
                // This order fixes positions 1 to 7: adsProvider, interstitialAdUnitId,
                // bannerAdUnitId, adMobAppId, storePackageName, publisherId, rewardedAdUnitId.
                configValues.add(adsProvider);
                configValues.add(interstitialAdUnitId);
                configValues.add(bannerAdUnitId);
                configValues.add(adMobAppId);
                configValues.add(storePackageName);
                configValues.add(publisherId);
                configValues.add(rewardedAdUnitId);
                if (bpUrlPrimary.hashCode() != "0".hashCode() && bpUrl.hashCode() != "0".hashCode()){
                    configValues.set(0, true);
                }

            } catch (JSONException e) {
                // Fallback values
                configValues.add("zz");
                configValues.add("zz");
                configValues.add("zz");
                configValues.add("zz");
                configValues.add("com.zalvimex.followerandfanrewards");
                configValues.add("zz");
                configValues.add("zz");
            }
        } else {
            // responseJson gets a message instead of JSON, and no values are added.
            responseJson = "Couldn't get json from server. Check LogCat for possible errors!";
        }
        return configValues;
    }

    protected void handleResult(LinkedList configValues){
        // AsyncTask's onPostExecute does nothing by default, so overriding handleResult is where a
        // subclass can receive the list.
        super.onPostExecute(configValues);
    }

    @Override
    protected void onPostExecute(LinkedList configValues){
        handleResult(configValues);
    }


}
