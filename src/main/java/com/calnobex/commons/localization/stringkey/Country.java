/*
 * Lists the countries a search engine can be tied to, each with a display name and a two-letter
 * code that callers read through the getters.
 */
package com.calnobex.commons.localization.stringkey;

/**
 * The countries of the search engines.
 */
public enum Country {
	UNITED_STATES("United States", "US"),
	GERMANY("Germany", "DE"),
	FRANCE("France", "FR");

	private final String name;
	private final String countryID;

	Country(String name, String countryID) {
		this.name = name;
		this.countryID = countryID;
	}

	/**
	 * The English name of the country.
	 */
	public String getName() {
		return name;
	}

	/**
	 * The ISO 3166 code of the country.
	 */
	public String getCountryID() {
		return countryID;
	}
}
