/*
 * Stand-in for the COS SDK's progress listener (com.qcloud.cos:cos-android is not served here).
 */
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {

	/**
	 * Bytes done so far and in all (-1 when unknown).
	 */
	void onProgress(long complete, long target);
}
