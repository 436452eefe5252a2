/*
 * Stand-in for the COS SDK's request (com.qcloud.cos:cos-android is not served here).
 */
package com.tencent.cos.xml.model;

import com.tencent.cos.xml.listener.CosXmlProgressListener;

public abstract class CosXmlRequest {

	private CosXmlProgressListener progressListener;

	public CosXmlProgressListener getProgressListener() {
		return progressListener;
	}

	public void setProgressListener(CosXmlProgressListener progressListener) {
		this.progressListener = progressListener;
	}
}
