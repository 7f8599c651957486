package com.galrolia.api;

/**
 * Description object for standard MicroManager driver.
 * 
 * The MicroManager driver description stores module and device names.
 */
public class MicroManagerDriverDescription extends ExternalDriverDescription {
	private transient long swigCPtr;
	private transient boolean swigCMemOwnDerived;

	protected MicroManagerDriverDescription(long cPtr, boolean cMemoryOwn) {
		// The ExternalDriverDescription base always owns the upcast pointer. This object's
		// ownership of cPtr follows cMemoryOwn.
		super(GalroliaJNI.MicroManagerDriverDescription_SWIGSmartPtrUpcast(cPtr), true);
		swigCMemOwnDerived = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(MicroManagerDriverDescription obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * Both flags move together, so giving away ownership affects the whole base chain.
	 */
	protected void swigSetCMemOwn(boolean own) {
		swigCMemOwnDerived = own;
		super.swigSetCMemOwn(own);
	}

	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}

	/**
	 * Clearing the flag before the native delete guards against a double free. super.delete then
	 * releases the ExternalDriverDescription part.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwnDerived) {
				swigCMemOwnDerived = false;
				GalroliaJNI.delete_MicroManagerDriverDescription(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	/**
	 * New MicroManagerDriverDescription.
	 */
	public MicroManagerDriverDescription() {
		this(GalroliaJNI.new_MicroManagerDriverDescription(), true);
	}

	/**
	 * Get the MicroManager device adapter module name
	 * 
	 * @return the MicroManager device adapter module name
	 */
	public String getModuleName() {
		return GalroliaJNI.MicroManagerDriverDescription_getModuleName(swigCPtr, this);
	}

	/**
	 *Set the MicroManager device adapter module name
	 *
	 * @param moduleName the MicroManager device adapter module name
	 */
	public void setModuleName(String moduleName) {
		GalroliaJNI.MicroManagerDriverDescription_setModuleName(swigCPtr, this, moduleName);
	}

	/**
	 * Get the MicroManager device adapter device name
	 * 
	 * @return the MicroManager device adapter device name
	 */
	public String getDeviceName() {
		return GalroliaJNI.MicroManagerDriverDescription_getDeviceName(swigCPtr, this);
	}

	/**
	 * Set the MicroManager device adapter device name
	 * 
	 * @param deviceName the MicroManager device adapter device name
	 */
	public void setDeviceName(String deviceName) {
		GalroliaJNI.MicroManagerDriverDescription_setDeviceName(swigCPtr, this, deviceName);
	}

}
