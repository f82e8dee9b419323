package com.zalvimex.followerandfanrewards;

import android.os.AsyncTask;

import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result layout: index 0 is a Boolean flag. Indexes 1 to 7 are the values of adsprovider, biga,
 * baga, boga, ratpak, puby and brga, in that order.
 */
public class ConfigFetchTask extends AsyncTask<Void, Void, LinkedList>{
    String url;
    String responseJson;

    String publisherKey;
    String adsProvider;
    String brAdUnit;
    String ratingKey;
    String bigAdUnit;
    String bannerAdUnit;
    String bottomAdUnit;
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
        NetworkHelper nh = new NetworkHelper();
        LinkedList<Object> fclist = new LinkedList<>();
        fclist.add(false);
        // setUrl must be called before execute. A null url makes downloadText return null.
        String stream = nh.downloadText(url);
        if(stream != null){
            responseJson = stream;
            // getString throws on any missing key, so a single absent key sends the whole result
            // to the fallback values.
            try {
                JSONObject joTask = new JSONObject(responseJson);
                adsProvider = joTask.getString("adsprovider");
                bpActive = joTask.getString("bpactive");
                bpUrlPrimary = joTask.getString("bpurlp");
                bigAdUnit = joTask.getString("biga");
                bannerAdUnit = joTask.getString("baga");
                bottomAdUnit = joTask.getString("boga");
                bpUrl = joTask.getString("bpurl");
                ratingKey = joTask.getString("ratpak");
                publisherKey = joTask.getString("puby");
                brAdUnit = joTask.getString("brga");
                adsProvider = joTask.getString("adsprovider");
                fclist.add(adsProvider);
                fclist.add(bigAdUnit);
                fclist.add(bannerAdUnit);
                fclist.add(bottomAdUnit);
                fclist.add(ratingKey);
                fclist.add(publisherKey);
                fclist.add(brAdUnit);
                // The flag becomes true only when both bpurlp and bpurl have a hash code different
                // from that of "0".
                if (bpUrlPrimary.hashCode() != "0".hashCode() && bpUrl.hashCode() != "0".hashCode()){
                    fclist.set(0, true);
                }

            } catch (JSONException e) {
                // Fallback values
                fclist.add("zz");
                // The fallback keeps the same seven positions, with the package name in the ratpak
                // slot, and index 0 stays false.
                fclist.add("zz");
                fclist.add("zz");
                fclist.add("zz");
                fclist.add("com.zalvimex.followerandfanrewards");
                fclist.add("zz");
                fclist.add("zz");
            }
        } else {
            // On a failed download the list holds only the false flag, so callers must check its
            // size before reading index 1 onward.
            responseJson = "Couldn't get json from server. Check LogCat for possible errors!";
        }
        return fclist;
    }

    /**
     * Subclasses override this to receive the list.
     */
    protected void handleResult(LinkedList fclist){
        super.onPostExecute(fclist);
    }

    @Override
    protected void onPostExecute(LinkedList fclist){
        handleResult(fclist);
    }


}
