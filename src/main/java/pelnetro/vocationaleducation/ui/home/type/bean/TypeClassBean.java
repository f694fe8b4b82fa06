/*
 * Holds one catalog entry with banner, icon, intro, flash and threeD strings, a numeric catalogId
 * and a boolean istrueflag; each field has a plain getter and setter that store and return the
 * value unchanged.
 */
package pelnetro.vocationaleducation.ui.home.type.bean;

import java.util.List;

public class TypeClassBean {

    /**
     * catalogId : 5
     * istrueflag : true
     * name : 全球动漫创意设计专业
     * catalogs : []
     */

    private String catalogBanner;
    private String catalogIco;
    private int catalogId;
    private String catalognIntro;
    private String flash;
    /**
     * Boolean here, so an unset instance reads false, whereas TypeSubBean keeps the same flag as a
     * String.
     */
    private boolean istrueflag;
    private String name;
    private String threeD;
    /**
     * Wildcard element type: setCatalogs accepts a list of any element type, and elements read
     * through getCatalogs are typed only as Object, so callers must cast each one themselves.
     */
    private List<?> catalogs;

    public String getCatalogBanner() {
        return catalogBanner;
    }

    public void setCatalogBanner(String catalogBanner) {
        this.catalogBanner = catalogBanner;
    }

    public String getCatalogIco() {
        return catalogIco;
    }

    public void setCatalogIco(String catalogIco) {
        this.catalogIco = catalogIco;
    }

    public int getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(int catalogId) {
        this.catalogId = catalogId;
    }

    public String getCatalognIntro() {
        return catalognIntro;
    }

    public void setCatalognIntro(String catalognIntro) {
        this.catalognIntro = catalognIntro;
    }

    public String getFlash() {
        return flash;
    }

    public void setFlash(String flash) {
        this.flash = flash;
    }

    public boolean isIstrueflag() {
        return istrueflag;
    }

    public void setIstrueflag(boolean istrueflag) {
        this.istrueflag = istrueflag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThreeD() {
        return threeD;
    }

    public void setThreeD(String threeD) {
        this.threeD = threeD;
    }

    public List<?> getCatalogs() {
        return catalogs;
    }

    /**
     * Stores the reference as given, so later changes to that list show through getCatalogs.
     */
    public void setCatalogs(List<?> catalogs) {
        this.catalogs = catalogs;
    }
}
