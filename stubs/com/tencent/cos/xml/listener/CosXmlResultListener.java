/*
 * Stand-in for the COS SDK's result listener (com.qcloud.cos:cos-android is not served here).
 */
package com.tencent.cos.xml.listener;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

public interface CosXmlResultListener {

	void onSuccess(CosXmlRequest request, CosXmlResult result);

	/**
	 * One of the two exceptions is given, the other is null.
	 */
	void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException);
}
