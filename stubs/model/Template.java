// Own type: a template of the ad SDK whose template cache app/template holds (not served here), as
// the cache stores it.
package model;

public final class Template {
    public String id;
    public String rit;
    public String md5;
    public String url;
    public String data;
    public String version;
    public long updateTime;
}
