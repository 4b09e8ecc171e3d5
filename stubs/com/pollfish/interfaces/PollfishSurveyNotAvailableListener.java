// Stand-in for the Pollfish SDK: a survey event listener OfferFragment implements. No network.
package com.pollfish.interfaces;

public interface PollfishSurveyNotAvailableListener {
    void onPollfishSurveyNotAvailable();
}
