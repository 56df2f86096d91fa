/*
 * Final class with a private constructor and no members.
 */
package bravaTia.daSerialization.resources;

public final class AppResources {
    private AppResources() {}
}
