package bravaTia.daSerialization.concurrent;

class LoaderData<Data> {

	final LoadTask<?, ?, ?> loader;

	final Data[] data;

	/**
	 * Instantiates a new loader data.
	 * 
	 * @param loader the loader
	 * @param data the data
	 */
	LoaderData(LoadTask<?, ?, ?> loader, Data... data) {
		super();
		this.loader = loader;
		this.data = data;
	}

}
