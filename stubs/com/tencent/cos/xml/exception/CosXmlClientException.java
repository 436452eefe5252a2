/*
 * Stand-in for the COS SDK's client exception (com.qcloud.cos:cos-android is not served here): a
 * fault on this side, such as a missing file or an unreadable url.
 */
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {

	public CosXmlClientException(String message) {
		super(message);
	}
}
