/*
 * Stand-in for the COS SDK's service exception (com.qcloud.cos:cos-android is not served here): a
 * fault that the bucket reports.
 */
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {

	public CosXmlServiceException(String message) {
		super(message);
	}
}
