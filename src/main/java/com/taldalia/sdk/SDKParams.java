/*
 * The channel's parameters, handed to the plug-ins when they initialise; none are read yet.
 */
package com.taldalia.sdk;

public class SDKParams {
}
