// Stand-in for Firebase Remote Config ConfigContainer.
package fb;

import java.util.Date;
import org.json.JSONArray;
import org.json.JSONObject;

public class e_2 {
    public static final Date g = new Date(0L);
    public final JSONObject configs;

    /**
     * Keeps only configs; Firebase also keeps fetch time, experiments and template version.
     */
    public e_2(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalization, long templateVersion) throws org.json.JSONException {
        this.configs = configs;
    }

    public static e_2 a(JSONObject json) throws org.json.JSONException {
        return new e_2(json.optJSONObject("configs_key"), g, null, null, 0L);
    }
}
