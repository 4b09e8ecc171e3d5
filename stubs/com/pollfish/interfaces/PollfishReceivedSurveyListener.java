// Stand-in for the Pollfish SDK: a survey event listener OfferFragment implements. No network.
package com.pollfish.interfaces;

import com.pollfish.classes.SurveyInfo;

public interface PollfishReceivedSurveyListener {
    void onPollfishSurveyReceived(SurveyInfo surveyInfo);
}
