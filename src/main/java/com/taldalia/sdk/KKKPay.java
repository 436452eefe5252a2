/*
 * Payment adapter that accepts every method and passes orders to KKKSDK.pay.
 */
package com.taldalia.sdk;

public class KKKPay implements IPay {

	@Override
	public boolean isSupportMethod(String method) {
		return true;
	}

	@Override
	public void pay(PayParams params) {
		KKKSDK.pay(params);
	}

}
