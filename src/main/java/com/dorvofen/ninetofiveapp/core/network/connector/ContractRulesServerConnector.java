/*
 * Fetches contract rules from the contract-rules service over a lazily built, cached Retrofit
 * instance, without using the network listener.
 */
package com.dorvofen.ninetofiveapp.core.network.connector;

import com.dorvofen.ninetofiveapp.core.network.BPlandayNetworkListener;
import com.dorvofen.ninetofiveapp.core.network.api.ContractRulesAPI;
import com.dorvofen.ninetofiveapp.models.data.RContractRules;

import io.reactivex.Observable;

import java.util.List;

import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase;

import retrofit2.Response;
import retrofit2.Retrofit;

public class ContractRulesServerConnector extends BaseServerConnector<ContractRulesAPI> {

  public ContractRulesServerConnector(BPlandayNetworkListener listener) {
    super(ContractRulesAPI.class, listener);
  }

  @Override
  public Retrofit getRetrofit() {
    if (mRetrofit == null) {
      mRetrofit =
          getRetrofit(
              true, null, true, GetDiscoveryUrlUseCase.ServiceType.ContractRulesApi.INSTANCE, false);
    }
    return mRetrofit;
  }

  /**
   * Returns the whole Response rather than only the body, so the subscriber must check the status
   * and whether the body is null.
   */
  public Observable<Response<List<RContractRules>>> getContractRules() {
    return getApi().getContractRules();
  }
}
