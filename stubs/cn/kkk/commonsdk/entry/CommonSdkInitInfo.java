/*
 * Stand-in for the channel SDK's init settings (the channel SDK is not part of this project).
 */
package cn.kkk.commonsdk.entry;

public class CommonSdkInitInfo {

	private int location;
	private boolean landScape;
	private int rate;
	private String productName;
	private boolean debug;

	public void setLocation(int location) {
		this.location = location;
	}

	public void setLandScape(boolean landScape) {
		this.landScape = landScape;
	}

	public void setRate(int rate) {
		this.rate = rate;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setDebug(boolean debug) {
		this.debug = debug;
	}

	@Override
	public String toString() {
		return "location=" + location + ", landScape=" + landScape + ", rate=" + rate + ", productName=" + productName + ", debug=" + debug;
	}
}
