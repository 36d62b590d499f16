// Stand-in for the Tencent tmsdk ad SDK (com.tmsdk), which is not served: only the fields the app
// reads. The app's ad code treats it as one of its AdEntity kinds.
package com.tmsdk.module.ad;

import defaultpackage.AdEntity;

public class StyleAdEntity extends AdEntity {
    /** Package name of the advertised app. */
    public String aS;
    /** Download url of the app's apk. */
    public String ko;
    /** Title. */
    public String tr;
    /** Description. */
    public String Qb;
    /** Icon url. */
    public String Pg;
    /** Video url. */
    public String Ok;
    /** Text of the action button. */
    public String wM;
    /** Set for ads that open a mini program instead of installing an app. */
    public String bL;
}
