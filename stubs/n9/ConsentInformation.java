// Stand-in for UMP ConsentInformation (form with the privacy-options status).
package n9;

public interface ConsentInformation extends ConsentInfo {
    PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus();

    enum PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }
}
