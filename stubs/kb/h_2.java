// Stands in for com.google.gson.Gson (R8 name kb.h_2; Gson is final, so wrapped): f = toJson.
package kb;

public final class h_2 {
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public String f(Object src) { return gson.toJson(src); }
}
