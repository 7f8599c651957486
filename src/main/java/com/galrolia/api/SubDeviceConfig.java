package com.galrolia.api;

/**
 * Configuration of a sub-device.
 */
public class SubDeviceConfig {
	private transient long swigCPtr;
	/**
	 * There is no base wrapper here, so this single flag decides whether delete frees the native
	 * object.
	 */
	private transient boolean swigCMemOwn;

	protected SubDeviceConfig(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(SubDeviceConfig obj) {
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
	 * Ownership is cleared before the native delete, so a second call or the finalizer only finds
	 * a zero pointer.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				GalroliaJNI.delete_SubDeviceConfig(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public SubDeviceConfig() {
		this(GalroliaJNI.new_SubDeviceConfig(), true);
	}

	/**
	 * Import a subdevice configuration.
	 *
	 * @param rootNode Configuration tree
	 * @throws GalroliaException if the import fails
	 */
	public void fromXML(XMLNode rootNode) throws GalroliaException {
		// rootNode is passed both as a raw pointer and as the object itself. Passing the object
		// keeps the node reachable by the garbage collector until the call returns.
		GalroliaJNI.SubDeviceConfig_fromXML(swigCPtr, this, XMLNode.getCPtr(rootNode), rootNode);
	}

	/**
	 * Export a subdevice configuration.
	 *
	 * @param rootNode Configuration tree
	 * @throws GalroliaException if the export fails
	 */
	public void toXML(XMLNode rootNode) throws GalroliaException {
		GalroliaJNI.SubDeviceConfig_toXML(swigCPtr, this, XMLNode.getCPtr(rootNode), rootNode);
	}

	/**
	 * Get subdevice identifier.
	 * 
	 * @return subdevice identifier
	 */
	public String getId() {
		return GalroliaJNI.SubDeviceConfig_getId(swigCPtr, this);
	}

	/**
	 * Set subdevice identifier.
	 * 
	 * @param id New subdevice identifier
	 */
	public void setId(String id) {
		GalroliaJNI.SubDeviceConfig_setId(swigCPtr, this, id);
	}

	/**
	 * Get subdevice tag.
	 *
	 * @return subdevice tag
	 */
	public int getTag() {
		return GalroliaJNI.SubDeviceConfig_getTag(swigCPtr, this);
	}

	/**
	 * Set subdevice tag.
	 *
	 * @param tag Tag to apply to the subdevice
	 */
	public void setTag(int tag) {
		GalroliaJNI.SubDeviceConfig_setTag(swigCPtr, this, tag);
	}

	/**
	 * Get post init check.
	 *
	 * @return post init check
	 */
	public boolean isPostInit() {
		return GalroliaJNI.SubDeviceConfig_isPostInit(swigCPtr, this);
	}

	/**
	 * Set post init check.
	 *
	 * @param postInit new post init check
	 */
	public void setPostInit(boolean postInit) {
		GalroliaJNI.SubDeviceConfig_setPostInit(swigCPtr, this, postInit);
	}

	/**
	 * Get linked recipe ID.
	 *
	 * @return recipe id
	 */
	public String getRecipeId() {
		return GalroliaJNI.SubDeviceConfig_getRecipeId(swigCPtr, this);
	}

	/**
	 * Set linked recipe ID.
	 *
	 * @param recipeId Recipe ID associated to the subdevice
	 */
	public void setRecipeId(String recipeId) {
		GalroliaJNI.SubDeviceConfig_setRecipeId(swigCPtr, this, recipeId);
	}

	/**
	 * Retrieve the parameter list.
	 *
	 * @return parameter list
	 */
	public ParamConfigVector getParams() {
		// This is a non-owning view of the list held inside this config. It must not be used after
		// the config is deleted.
		return new ParamConfigVector(GalroliaJNI.SubDeviceConfig_getParams(swigCPtr, this), false);
	}

	/**
	 * Retrieve a parameter from the list using its position index.
	 *
	 * @param paramId position of the parameter in the list
	 * @return the parameter, or null if none
	 */
	public ParamConfig getParam(int paramId) {
		long cPtr = GalroliaJNI.SubDeviceConfig_getParam(swigCPtr, this, paramId);
		// A found parameter comes back as an owning wrapper, unlike getParams. A zero pointer from
		// the native side becomes null.
		return (cPtr == 0) ? null : new ParamConfig(cPtr, true);
	}

	/**
	 * Set the parameter list.
	 *
	 * @param params Sub-device parameter vector
	 */
	public void setParams(ParamConfigVector params) {
		// The vector object is passed along with its pointer, so it stays reachable during the
		// native call.
		GalroliaJNI.SubDeviceConfig_setParams(swigCPtr, this, ParamConfigVector.getCPtr(params), params);
	}

	/**
	 * Add a single parameter to sub-device.
	 *
	 * @param param new parameter
	 */
	public void addParam(ParamConfig param) {
		GalroliaJNI.SubDeviceConfig_addParam(swigCPtr, this, ParamConfig.getCPtr(param), param);
	}

}
