/*
 * Stand-in for the COS SDK's download request (com.qcloud.cos:cos-android is not served here): the
 * object at requestURL goes to savePath/saveFileName.
 */
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlRequest;

public class GetObjectRequest extends CosXmlRequest {

	private final String requestURL;
	private final String savePath;
	private final String saveFileName;

	public GetObjectRequest(String requestURL, String savePath, String saveFileName) {
		this.requestURL = requestURL;
		this.savePath = savePath;
		this.saveFileName = saveFileName;
	}

	public String getRequestURL() {
		return requestURL;
	}

	public String getSavePath() {
		return savePath;
	}

	public String getSaveFileName() {
		return saveFileName;
	}
}
