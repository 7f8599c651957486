package com.galrolia.api;

/**
 * Sub-device details
 */
public class SubDeviceDescription {
	private transient long swigCPtr;
	private transient boolean swigCMemOwn;

	protected SubDeviceDescription(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(SubDeviceDescription obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void swigSetCMemOwn(boolean own) {
		swigCMemOwn = own;
	}

	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}

	/**
	 * The flag is cleared before the native delete, so repeated calls and the finalizer never free
	 * twice.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				GalroliaJNI.delete_SubDeviceDescription(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public SubDeviceDescription() {
		this(GalroliaJNI.new_SubDeviceDescription(), true);
	}

	/**
	 * Get sub device name
	 * 
	 * @return Sub-device name
	 */
	public String getName() {
		return GalroliaJNI.SubDeviceDescription_getName(swigCPtr, this);
	}

	/**
	 * Set sub device name
	 * 
	 * @param name Sub-device name
	 */
	public void setName(String name) {
		GalroliaJNI.SubDeviceDescription_setName(swigCPtr, this, name);
	}

	/**
	 * Get available functions
	 *
	 * Returns the functions available for this sub-device
	 * Check the EFunctionType enum for more details.
	 * 
	 * @return List of available functions
	 */
	public FunctionDescriptionVector getFunctions() {
		// Unlike SubDeviceConfig.getParams, the returned vector is owned by its wrapper and is
		// freed when that wrapper is deleted or finalized.
		return new FunctionDescriptionVector(GalroliaJNI.SubDeviceDescription_getFunctions(swigCPtr, this), true);
	}

	/**
	 * Get function 
	 * 
	 * @param eType Function type
	 * @return Description of the requested function, or null if none
	 */
	public FunctionDescription getFunction(EFunctionType eType) {
		long cPtr = GalroliaJNI.SubDeviceDescription_getFunction(swigCPtr, this, eType.swigValue());
		// A zero pointer from the native side becomes null. Any other result is an owning wrapper.
		return (cPtr == 0) ? null : new FunctionDescription(cPtr, true);
	}

	/**
	 * Set function.
	 * 
	 * @param eType Function type
	 * @param function Description of the function to use
	 */
	public void setFunction(EFunctionType eType, FunctionDescription function) {
		GalroliaJNI.SubDeviceDescription_setFunction(swigCPtr, this, eType.swigValue(), FunctionDescription.getCPtr(function), function);
	}

	/**
	 * Get sub-device tag
	 * 
	 * @return sub-device tag
	 */
	public int getTag() {
		return GalroliaJNI.SubDeviceDescription_getTag(swigCPtr, this);
	}

	/**
	 * Set sub-device tag
	 * 
	 * @param tag new sub-device tag
	 */
	public void setTag(int tag) {
		GalroliaJNI.SubDeviceDescription_setTag(swigCPtr, this, tag);
	}

  /**
   * Get sub-device type
   *
   * @return subdevice type
   */
	public ESubDeviceType getType() {
		// The native int is mapped back to an ESubDeviceType constant through swigToEnum.
		return ESubDeviceType.swigToEnum(GalroliaJNI.SubDeviceDescription_getType(swigCPtr, this));
	}

	/**
	 * Set sub-device type
	 * 
	 * @param type new subdevice type
	 */
	public void setType(ESubDeviceType type) {
		GalroliaJNI.SubDeviceDescription_setType(swigCPtr, this, type.swigValue());
	}

  /**
   * Get sub-device parameters
	 * @return list of sub-device parameters
   */
	public UShortVector getParams() {
		// The returned vector is owned by its wrapper, as in getFunctions, and is freed with it.
		return new UShortVector(GalroliaJNI.SubDeviceDescription_getParams(swigCPtr, this), true);
	}

}
