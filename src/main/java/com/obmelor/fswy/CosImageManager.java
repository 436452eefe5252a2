/*
 * Wraps a RemoteStorage client for Tencent COS uploads and downloads and reports the results to
 * Unity. initUpload must be called first, because it creates the shared storage client. Until it
 * has been called, UploadFile and getSignKey return "0", and cancelTransfer and download do
 * nothing. Transfer results arrive later on listener callbacks and are sent as UnitySendMessage
 * calls to the SdkGameObject object.
 */
package com.obmelor.fswy;

import android.content.Context;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.unity3d.player.UnityPlayer;

public class CosImageManager {
	
	/**
	 * Stays null until initUpload runs; every other method checks it before use.
	 */
	private RemoteStorage remoteStorage;
	private Context context;
	public CosImageManager(Context context)
	{
		this.context = context;
	}
	
	public String UploadFile(String transferId,String path,String aimPath)
	{
		if(remoteStorage != null)
		{
			// The return value is whatever RemoteStorage.uploadFile gives back; the outcome itself
			// arrives later through the listener below.
			return remoteStorage.uploadFile(transferId, path, aimPath, new CosXmlResultListener(){

				@Override
				public void onFail(CosXmlRequest request,
						CosXmlClientException clientException, CosXmlServiceException serviceException) {
					String errorMessage = "";
			        if (clientException != null) {
			        	errorMessage = clientException.getMessage();
			        }

			        if (serviceException != null) {
			        	// When both exceptions are present, the service message overwrites the
			        	// client message.
			        	errorMessage = serviceException.getMessage();
			        }
					
					UnityPlayer.UnitySendMessage("SdkGameObject", "OnUploadFild", errorMessage);
				}

				@Override
				public void onSuccess(CosXmlRequest arg0, CosXmlResult arg1) {
					UnityPlayer.UnitySendMessage("SdkGameObject", "OnUploadFild", "success");
				}
				
			}, new CosXmlProgressListener(){

				// Progress callbacks are ignored, so Unity only ever hears about the end of a
				// transfer.
				@Override
				public void onProgress(long arg0, long arg1) {
					
				}
				
			});	
		}
		else
		{
			return "0";
		}
	}
	
	public void cancelTransfer(String transferId)
	{
		if(remoteStorage != null)
		{
			 // Both cancel callbacks are empty, so the result of the cancel is never reported.
			 remoteStorage.cancelTransfer(transferId, new CosXmlResultListener(){

				@Override
				public void onFail(CosXmlRequest arg0,
						CosXmlClientException arg1, CosXmlServiceException arg2) {
					
				}

				@Override
				public void onSuccess(CosXmlRequest arg0, CosXmlResult arg1) {
					
				}
			 });
		}
	}
	
	public void download(String fileName,String aimPath,String url)
	{
		if(remoteStorage != null)
		{
			remoteStorage.download(fileName, aimPath, url, new CosXmlResultListener(){

				@Override
				public void onFail(CosXmlRequest request,
						CosXmlClientException clientException, CosXmlServiceException serviceException) {
					String errorMessage = "";
			        if (clientException != null) {
			        	errorMessage = clientException.getMessage();
			        }

			        if (serviceException != null) {
			        	errorMessage = serviceException.getMessage();
			        }
					// Failures and successes of downloads are reported to different Unity method
					// names.
					UnityPlayer.UnitySendMessage("SdkGameObject", "OnDownloadFild", errorMessage);
				}

				@Override
				public void onSuccess(CosXmlRequest arg0, CosXmlResult arg1) {

					UnityPlayer.UnitySendMessage("SdkGameObject", "OnDownFild", "success");
				}
				
			});
		}
	}
	
	public String getSignKey()
	{
	    if(remoteStorage != null)
		{
			return remoteStorage.getSignKey();
		}
		return "0";
	}
	
	/**
	 * Only the first call creates the client; later calls with other credentials are ignored. Note
	 * that the arguments go to RemoteStorage in the order appid, secretKey, bucket, secretId.
	 */
	public void initUpload(String appid,String bucket,String secretId,String secretKey){
		if(remoteStorage == null)
		{
			remoteStorage = new RemoteStorage(context,appid,secretKey,bucket,secretId);
		}
	}
}
