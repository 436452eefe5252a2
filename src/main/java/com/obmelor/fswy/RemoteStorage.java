/*
 * The game's cloud storage on Tencent COS. Objects live in the bucket named bucket-appid.
 * Transfers run in the background; uploads are kept by their transferId until they end, so that
 * cancelTransfer can stop them. Results arrive on the listeners: onSuccess, or onFail with
 * CosXmlClientException for a local fault or CosXmlServiceException for one the bucket reports.
 */
package com.obmelor.fswy;

import android.content.Context;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.GetObjectRequest;
import com.tencent.cos.xml.model.object.PutObjectRequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class RemoteStorage {

	/**
	 * How long a sign key stays valid, in seconds.
	 */
	private static final long SIGN_KEY_SECONDS = 3600;

	private CosXmlSimpleService cosXmlService;
	private String bucket;
	private String secretKey;
	private Map<String, CosXmlRequest> transfers = new ConcurrentHashMap<String, CosXmlRequest>();

	public RemoteStorage(Context context, String appid, String secretKey, String bucket, String secretId) {
		this.cosXmlService = new CosXmlSimpleService(context);
		this.bucket = bucket + "-" + appid;
		this.secretKey = secretKey;
	}

	/**
	 * Starts uploading the file at path to aimPath in the bucket and returns the address the
	 * object will have there.
	 */
	public String uploadFile(final String transferId, String path, String aimPath, final CosXmlResultListener resultListener, CosXmlProgressListener progressListener) {
		PutObjectRequest request = new PutObjectRequest(bucket, aimPath, path);
		request.setProgressListener(progressListener);
		transfers.put(transferId, request);
		cosXmlService.putObjectAsync(request, new CosXmlResultListener() {
			@Override
			public void onSuccess(CosXmlRequest request, CosXmlResult result) {
				transfers.remove(transferId, request);
				resultListener.onSuccess(request, result);
			}

			@Override
			public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
				transfers.remove(transferId, request);
				resultListener.onFail(request, clientException, serviceException);
			}
		});
		return cosXmlService.getObjectUrl(bucket, aimPath);
	}

	/**
	 * Stops the upload running under transferId; an unknown or ended one fails with a client
	 * exception.
	 */
	public void cancelTransfer(String transferId, CosXmlResultListener resultListener) {
		CosXmlRequest request = transfers.remove(transferId);
		if (request == null) {
			resultListener.onFail(null, new CosXmlClientException("no transfer " + transferId), null);
			return;
		}
		cosXmlService.cancel(request);
		resultListener.onSuccess(request, null);
	}

	/**
	 * Reads url into aimPath/fileName.
	 */
	public void download(String fileName, String aimPath, String url, CosXmlResultListener resultListener) {
		cosXmlService.getObjectAsync(new GetObjectRequest(url, aimPath, fileName), resultListener);
	}

	/**
	 * The COS sign key: HMAC-SHA1 of the key time "start;end" (seconds) under the secret key, in
	 * lower-case hex.
	 */
	public String getSignKey() {
		long now = System.currentTimeMillis() / 1000;
		String keyTime = now + ";" + (now + SIGN_KEY_SECONDS);
		try {
			Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(new SecretKeySpec(secretKey.getBytes("utf-8"), "HmacSHA1"));
			StringBuilder sb = new StringBuilder();
			for (byte b : mac.doFinal(keyTime.getBytes("utf-8"))) {
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
