package com.galrolia.api;

/**
 * Configuration object for standard MicroManager driver.
 * 
 * Configuration elements defined via standard MicroManager binary module.
 * Example : MicroManagerConfig setConfigFile("C:\\MMConfigFile")
 */
public class MicroManagerDriverConfig extends DriverConfig {
	private transient long swigCPtr;
	private transient boolean swigCMemOwnDerived;

	protected MicroManagerDriverConfig(long cPtr, boolean cMemoryOwn) {
		// The base wrapper always owns the upcast pointer. Ownership of cPtr itself follows
		// cMemoryOwn and is tracked in swigCMemOwnDerived.
		super(GalroliaJNI.MicroManagerDriverConfig_SWIGSmartPtrUpcast(cPtr), true);
		swigCMemOwnDerived = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(MicroManagerDriverConfig obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * Keeps both ownership flags in step, so neither this class nor the base frees memory it has
	 * given away.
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
	 * The flag is cleared before the native delete, so repeated calls or a later finalizer cannot
	 * free twice. The base part is released whether or not this part was owned.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwnDerived) {
				swigCMemOwnDerived = false;
				GalroliaJNI.delete_MicroManagerDriverConfig(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	/**
	 * New MicroManagerDriverConfig.
	 */
	public MicroManagerDriverConfig() {
		this(GalroliaJNI.new_MicroManagerDriverConfig(), true);
	}

	/**
	 * Get config file
	 * 
	 * @return Micro manager configuration file path in the file system
	 */
	public String getConfigFile() {
		return GalroliaJNI.MicroManagerDriverConfig_getConfigFile(swigCPtr, this);
	}

	/**
	 * Set config file
	 * 
	 * @param configFile Micro manager configuration file path in the file system
	 */
	public void setConfigFile(String configFile) {
		// The path is stored as given. In the class example, "C:\\" is a Java escape for a single
		// backslash.
		GalroliaJNI.MicroManagerDriverConfig_setConfigFile(swigCPtr, this, configFile);
	}

	/**
	 * Get MicroManager device adapter module name
	 * 
	 * @return the MicroManager device adapter module name 
	 */
	public String getModuleName() {
		return GalroliaJNI.MicroManagerDriverConfig_getModuleName(swigCPtr, this);
	}

	/**
	 * Set MicroManager device adapter module name
	 * 
	 * @param moduleName the MicroManager device adapter module name 
	 */
	public void setModuleName(String moduleName) {
		GalroliaJNI.MicroManagerDriverConfig_setModuleName(swigCPtr, this, moduleName);
	}

	/**
	 * Get MicroManager device name
	 * 
	 * @return the MicroManager device name
	 */
	public String getDeviceName() {
		return GalroliaJNI.MicroManagerDriverConfig_getDeviceName(swigCPtr, this);
	}

	/**
	 * Set MicroManager device name
	 * 
	 * @param deviceName the MicroManager device name
	 */
	public void setDeviceName(String deviceName) {
		GalroliaJNI.MicroManagerDriverConfig_setDeviceName(swigCPtr, this, deviceName);
	}

	/**
	 * Get MicroManager parent device name
	 * 
	 * @return the MicroManager parent device name 
	 */
	public String getParentName() {
		return GalroliaJNI.MicroManagerDriverConfig_getParentName(swigCPtr, this);
	}

	/**
	 * Set MicroManager parent device name
	 * 
	 * @param parentName the MicroManager parent device name 
	 */
	public void setParentName(String parentName) {
		GalroliaJNI.MicroManagerDriverConfig_setParentName(swigCPtr, this, parentName);
	}

}
