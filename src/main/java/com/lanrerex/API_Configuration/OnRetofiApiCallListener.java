package com.lanrerex.API_Configuration;

import org.json.JSONObject;

/**
 * What APIWarningsApp answers on the main thread, with the flag that the call was given: the
 * server's whole reply on success, else the error text (never null).
 */
public interface OnRetofiApiCallListener {

    void OnRetofiApiCallListenerSuccess(String Flag, JSONObject jsonObject);

    void OnRetofiApiCallListenerFailed(String Flag, String error);
}
