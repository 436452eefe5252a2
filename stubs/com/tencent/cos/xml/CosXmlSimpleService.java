/*
 * Stand-in for the COS SDK's CosXmlSimpleService (com.qcloud.cos:cos-android is not served here).
 * No network: each bucket is a folder under the directory that the system property cos.root names
 * (default: cos in the app's cache directory), and its objects are files there. Transfers run in
 * the background and are real file copies: a source that can't be read is a client fault, an
 * object the bucket can't store a service fault, and a cancel stops the copy as a client fault.
 * Downloads read any url that java.net.URL reads (a file, or a server on loopback).
 */
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.GetObjectRequest;
import com.tencent.cos.xml.model.object.PutObjectRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CosXmlSimpleService {

	private final File root;
	private final ExecutorService executor = Executors.newCachedThreadPool();
	private final Set<CosXmlRequest> canceled = ConcurrentHashMap.newKeySet();

	public CosXmlSimpleService(Context context) {
		root = new File(System.getProperty("cos.root", new File(context.getCacheDir(), "cos").getPath()));
	}

	/**
	 * The address that the object at cosPath in bucket has, whether it is there yet or not.
	 */
	public String getObjectUrl(String bucket, String cosPath) {
		return objectFile(bucket, cosPath).toURI().toString();
	}

	public void putObjectAsync(PutObjectRequest request, CosXmlResultListener listener) {
		transfer(request, listener, new File(request.getSrcPath()).toURI().toString(), objectFile(request.getBucket(), request.getCosPath()), true);
	}

	public void getObjectAsync(GetObjectRequest request, CosXmlResultListener listener) {
		transfer(request, listener, request.getRequestURL(), new File(request.getSavePath(), request.getSaveFileName()), false);
	}

	public void cancel(CosXmlRequest request) {
		canceled.add(request);
	}

	private File objectFile(String bucket, String cosPath) {
		return new File(new File(root, bucket), cosPath);
	}

	private void transfer(final CosXmlRequest request, final CosXmlResultListener listener, final String source, final File target, final boolean toBucket) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				try {
					copy(request, source, target, toBucket);
					listener.onSuccess(request, new CosXmlResult());
				} catch (CosXmlClientException e) {
					target.delete();
					listener.onFail(request, e, null);
				} catch (CosXmlServiceException e) {
					listener.onFail(request, null, e);
				} finally {
					canceled.remove(request);
				}
			}
		});
	}

	private void copy(CosXmlRequest request, String source, File target, boolean toBucket) throws CosXmlClientException, CosXmlServiceException {
		URLConnection connection;
		InputStream in;
		try {
			connection = new URL(source).openConnection();
			in = connection.getInputStream();
		} catch (IOException e) {
			throw new CosXmlClientException("cannot read " + source + ": " + e.getMessage());
		}
		try (InputStream input = in) {
			target.getParentFile().mkdirs();
			OutputStream out;
			try {
				out = new FileOutputStream(target);
			} catch (IOException e) {
				if (toBucket) {
					throw new CosXmlServiceException("bucket cannot store " + target + ": " + e.getMessage());
				}
				throw new CosXmlClientException("cannot write " + target + ": " + e.getMessage());
			}
			try (OutputStream output = out) {
				CosXmlProgressListener progress = request.getProgressListener();
				byte[] buffer = new byte[8192];
				long done = 0;
				for (int n; (n = input.read(buffer)) != -1; ) {
					if (canceled.contains(request)) {
						throw new CosXmlClientException("canceled");
					}
					output.write(buffer, 0, n);
					done += n;
					if (progress != null) {
						progress.onProgress(done, connection.getContentLengthLong());
					}
				}
			}
		} catch (IOException e) {
			throw new CosXmlClientException("transfer failed: " + e.getMessage());
		}
	}
}
