/**
 * Exports the API package and requires the XML module.
 */
module com.galrolia.api
{
   exports com.galrolia.api;
   requires java.base;
   requires java.xml;
}
