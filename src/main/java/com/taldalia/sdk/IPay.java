/*
 * The payment plug-in that the game calls.
 */
package com.taldalia.sdk;

public interface IPay {

	boolean isSupportMethod(String method);

	void pay(PayParams params);
}
