package com.galrolia.api;

/**
 * Configuration object for GalroliaBox driver.
 * 
 * Stores the hardware ID of the board and its serial port connection settings.
 */
public class GalroliaBoxDriverConfig extends DriverConfig {
	private transient long swigCPtr;
	private transient boolean swigCMemOwnDerived;

	/**
	 * The base wrapper is always given ownership of the upcast pointer. Whether this object frees
	 * cPtr itself follows cMemoryOwn alone, kept in swigCMemOwnDerived.
	 */
	protected GalroliaBoxDriverConfig(long cPtr, boolean cMemoryOwn) {
		super(GalroliaJNI.GalroliaBoxDriverConfig_SWIGSmartPtrUpcast(cPtr), true);
		swigCMemOwnDerived = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(GalroliaBoxDriverConfig obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void swigSetCMemOwn(boolean own) {
		swigCMemOwnDerived = own;
		super.swigSetCMemOwn(own);
	}

	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}

	/**
	 * The flag is cleared before the native delete, so a second call, or the finalizer after an
	 * explicit call, never frees twice. The base part is released even when this part was not
	 * owned.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwnDerived) {
				swigCMemOwnDerived = false;
				GalroliaJNI.delete_GalroliaBoxDriverConfig(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	/**
	 * Creates an empty GalroliaBox configuration.
	 */
	public GalroliaBoxDriverConfig() {
		this(GalroliaJNI.new_GalroliaBoxDriverConfig(), true);
	}

	/**
	 * Retrieves the hardware ID of the board.
	 * 
	 * @return the hardware ID
	 */
	public long getHardwareId() {
		return GalroliaJNI.GalroliaBoxDriverConfig_getHardwareId(swigCPtr, this);
	}

	/**
	 * Sets the hardware ID of the board.
	 * 
	 * @param hardwareId the hardware ID
	 */
	public void setHardwareId(long hardwareId) {
		GalroliaJNI.GalroliaBoxDriverConfig_setHardwareId(swigCPtr, this, hardwareId);
	}

	/**
	 * Retrieves the list of serial port configurations.
	 * 
	 * @return the list of configurations
	 */
	public ConnectionConfigVector getConnectionConfigList() {
		// The returned wrapper does not own the vector, so it stays tied to this config and must
		// not be used after the config is deleted.
		return new ConnectionConfigVector(GalroliaJNI.GalroliaBoxDriverConfig_getConnectionConfigList(swigCPtr, this), false);
	}

	/**
	 * Sets the list of specific serial port configurations.
	 * 
	 * @param config the new list
	 */
	public void setConnectionConfigList(ConnectionConfigVector config) {
		GalroliaJNI.GalroliaBoxDriverConfig_setConnectionConfigList(swigCPtr, this, ConnectionConfigVector.getCPtr(config), config);
	}

	/**
	 * Adds a serial port configuration to the list.
	 * 
	 * @param config the configuration to add to the list
	 */
	public void addConnectionConfig(ConnectionConfig config) {
		GalroliaJNI.GalroliaBoxDriverConfig_addConnectionConfig(swigCPtr, this, ConnectionConfig.getCPtr(config), config);
	}

}
