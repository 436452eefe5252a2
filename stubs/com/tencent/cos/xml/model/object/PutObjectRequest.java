/*
 * Stand-in for the COS SDK's upload request (com.qcloud.cos:cos-android is not served here): the
 * local file srcPath goes to cosPath in bucket.
 */
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlRequest;

public class PutObjectRequest extends CosXmlRequest {

	private final String bucket;
	private final String cosPath;
	private final String srcPath;

	public PutObjectRequest(String bucket, String cosPath, String srcPath) {
		this.bucket = bucket;
		this.cosPath = cosPath;
		this.srcPath = srcPath;
	}

	public String getBucket() {
		return bucket;
	}

	public String getCosPath() {
		return cosPath;
	}

	public String getSrcPath() {
		return srcPath;
	}
}
